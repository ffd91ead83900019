/*
 * Tracks selected keys as key-to-flag entries, one at a time or many at once, and reports each
 * accepted change to an optional listener; tap and every write go through setSelected.
 */
package com.dorvitra.selected

class SelectedHelper {

    enum class MODE {
        SINGLE,
        MULTI
    }

    var onSelectedChangedListener: ((Any, Boolean) -> Unit)? = null

    var reversable = false

    var mode = MODE.SINGLE

    val selectedMap = hashMapOf<Any, Boolean>()

    val selectedKeys get() = selectedMap.filter { it.value }.keys.toList()

    fun isSelected(key: Any) = selectedMap[key] ?: false

    fun setSelected(key: Any, selected: Boolean) {
        // Unless reversable, deselect requests are dropped, so tap on a selected key does nothing.
        if (!selected && !reversable) {
            return
        }
        when (mode) {
            // In SINGLE mode the map is emptied first, even when deselecting.
            MODE.SINGLE -> selectedMap.clear().also {
                selectedMap[key] = selected
            }
            MODE.MULTI -> selectedMap[key] = selected
        }
        onSelectedChangedListener?.invoke(key, selected)
    }

    fun tap(key: Any) {
        setSelected(key, !isSelected(key))
    }
}
