package com.zx.sdk.listener;

/**
 * Listener of the short-video page; no league reports to it yet.
 */
public abstract class BaseZxShortVideoListener {
}
