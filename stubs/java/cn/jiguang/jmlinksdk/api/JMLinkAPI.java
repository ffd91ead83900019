// Stand-in for the JG JMLink deep-link SDK: takes the app's callback; the link itself reaches the app as its
// launch intent's data, which the app reads on its own.
package cn.jiguang.jmlinksdk.api;

public final class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void register(JMLinkCallback callback) {
    }
}
