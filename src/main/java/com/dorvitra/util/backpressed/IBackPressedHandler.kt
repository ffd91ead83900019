/*
 * Contract for handlers that report whether they consumed a back press.
 */
package com.dorvitra.util.backpressed

interface IBackPressedHandler {

    /**
     * 返回键处理,
     *
     * @return true不向下处理,false向下处理
     */
    fun handleOnBackPressed(): Boolean

}
