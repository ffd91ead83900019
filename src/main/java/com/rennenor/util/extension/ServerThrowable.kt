/*
 * Carries the server's result code and message through the flow.
 */
package com.rennenor.util.extension

class ServerThrowable(val code: Int, val msg: String) : Throwable(msg)
