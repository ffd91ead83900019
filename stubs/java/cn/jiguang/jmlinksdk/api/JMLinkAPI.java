// Stand-in for the JG JMLink deep-link SDK: keeps the registered callback. The link itself reaches the app
// as its launch intent's data, which the app reads on its own.
package cn.jiguang.jmlinksdk.api;

public final class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private JMLinkCallback callback;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void register(JMLinkCallback callback) {
        this.callback = callback;
    }
}
