// Stand-in for the platform server's endpoints for exams (detail, checks, face verification, submission, results, reports).
package standin;

public final class ExamApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
