/*
 * Immutable pair of strings that getClass rejects as null at construction, with value equality and
 * a hash of 31*first+second.
 */
package unnamed;

public final class StringPair2 {
  public final String first;
  public final String second;

  public StringPair2(String first, String second) {
    first.getClass();
    second.getClass();
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StringPair2)) {
      return false;
    }
    StringPair2 pair = (StringPair2) other;
    return SignatureUtils.equalsNullSafe(this.first, pair.first) && SignatureUtils.equalsNullSafe(this.second, pair.second);
  }

  @Override
  public final int hashCode() {
    // For example, the hashes 2 and 5 give 2*31+5=67.
    return this.second.hashCode() + (this.first.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // The output is a fixed prefix followed by both values, joined with colons.
    return "32267" + ":" + this.first + ":" + this.second;
  }
}
