// Stand-in for the platform server's endpoints for knowledge challenge, AI Q&A and AI anchors.
package standin;

public final class SpeechApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
