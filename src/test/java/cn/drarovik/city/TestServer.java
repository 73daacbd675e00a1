package cn.drarovik.city;

import cn.ralsavo.server.StubServer;

import org.junit.rules.ExternalResource;

/**
 * The server stand-in for tests: {@code @ClassRule public static TestServer server = new TestServer();}
 * starts {@link StubServer} on a free port with a fresh seed and points the system property
 * {@code server_url} at it until the class is done.
 */
public class TestServer extends ExternalResource {
    private final int port;
    private StubServer server;

    public TestServer() {
        this(0);
    }

    /** A server on this port (0 = a free one). */
    public TestServer(int port) {
        this.port = port;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(port);
        System.setProperty("server_url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("server_url");
    }

    public String url() {
        return server.url();
    }
}
