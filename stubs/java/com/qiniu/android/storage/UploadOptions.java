// Stand-in for the Qiniu cloud-storage SDK: upload options (the app passes none).
package com.qiniu.android.storage;

public final class UploadOptions {
}
