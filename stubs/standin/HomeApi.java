// Stand-in for the platform server's endpoints for home tab (notices, news, to-do, QR scan, exam lists, leave).
package standin;

public final class HomeApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
