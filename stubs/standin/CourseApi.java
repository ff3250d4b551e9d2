// Stand-in for the platform server's endpoints for courses (catalogue, search, study tasks, course study and progress, quizzes, maps).
package standin;

public final class CourseApi implements PlatformServer.Module {

    @Override
    public void install(PlatformServer server) {
    }
}
