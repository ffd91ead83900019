/*
 * Declares an empty abstract class with no members.
 */
package com.rennenor.util.http;

public abstract  class HttpBase {
}
