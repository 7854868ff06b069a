package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

/** A task posted to a view: kind 12 shows the soft keyboard for it (SharedDelegate.showKeyboard). */
class TaskRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        check(kind == 12) { "TaskRunnable kind $kind" }
        (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
    }
}
