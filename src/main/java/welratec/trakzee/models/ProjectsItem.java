package welratec.trakzee.models;

/** A project (application) of the user, from the projects list login stores. */
public class ProjectsItem {
    private String projectId;
    private String name;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }
}
