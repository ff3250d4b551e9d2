// Stand-in for the platform server's endpoints for practice, error book, points, blended training, homework, enrolment, face-to-face training, certificates, skills, questionnaires.
package standin;

public final class TrainingApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
