/*
 * Names four distinct redirect outcomes, with None first.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;

   RedirectState() {
   }
}
