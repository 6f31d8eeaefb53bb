/*
 * Stand-in for the app maker's ItemTouchHelpers (not part of recyclerview): recyclerview's ItemTouchHelper,
 * whose Callback also hears onMovedFinish() when a drag ends.
 */
package androidx.recyclerview.widget

class ItemTouchHelpers(callback: Callback) : ItemTouchHelper(callback) {
    abstract class Callback : ItemTouchHelper.Callback() {
        open fun onMovedFinish() {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            onMovedFinish()
        }
    }
}
