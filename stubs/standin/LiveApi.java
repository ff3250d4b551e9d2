// Stand-in for the platform server's endpoints for live classes (list, detail, rooms, ratings, live config).
package standin;

public final class LiveApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
