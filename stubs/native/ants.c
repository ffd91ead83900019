/* Stand-in for the native library "ants" that com.rennenor.util.http.Cx loads: only Cx.sign, the member that is called. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>

/* sign(s): the 64-bit FNV-1a hash of s's UTF-8 bytes as 16 lowercase hex digits */
JNIEXPORT jstring JNICALL Java_com_rennenor_util_http_Cx_sign(JNIEnv *env, jclass cls, jstring s) {
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    uint64_t h = 14695981039346656037ULL;
    for (const unsigned char *c = (const unsigned char *) in; *c; c++) h = (h ^ *c) * 1099511628211ULL;
    (*env)->ReleaseStringUTFChars(env, s, in);
    char out[17];
    snprintf(out, sizeof out, "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, out);
}
