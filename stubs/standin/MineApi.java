// Stand-in for the platform server's endpoints for Me tab (profile, avatar, face, extended fields, tenants, favourites, invites, app version).
package standin;

public final class MineApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
