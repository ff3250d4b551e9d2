// Stand-in for the platform server's endpoints for H5 pages and the bridge plugins' endpoints.
package standin;

public final class WebApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
