package cn.jiguang.jgssp.adapter.calrizo;

/**
 * The calrizo adapter's delegate; the location provider only keeps it.
 */
class CalrizoAdDelegate {
}
