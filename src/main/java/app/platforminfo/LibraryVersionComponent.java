/*
 * Joins the library versions taken from the container into one space-separated string at
 * construction, then appends any versions held by the HeartBeatController each time getVersionInfo
 * is called. The container part is fixed for the object's life, while the heartbeat part is read
 * afresh on every call.
 */
package app.platforminfo;

import components.ComponentLookup;
import components.ComponentSpec;
import components.Requirement;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements VersionInfoProvider {
    public final HeartBeatController heartBeatController;
    public final String versions;

    public static ComponentSpec<VersionInfoProvider> component() {
        return ComponentSpec.builder(VersionInfoProvider.class).add(Requirement.setOf(LibraryVersion.class)).factory(container -> create(container)).build();
    }

    public static VersionInfoProvider create(ComponentLookup container) {
        return new LibraryVersionComponent(container.getAll(LibraryVersion.class), HeartBeatController.getInstance());
    }

    public LibraryVersionComponent(Set<LibraryVersion> libraryVersions, HeartBeatController heartBeatController) {
        this.versions = formatVersions(libraryVersions);
        this.heartBeatController = heartBeatController;
    }

    @Override
    public String getVersionInfo() {
        // With no heartbeat versions the stored text comes back alone, with no trailing space;
        // otherwise stored "a/1" plus heartbeat {b/2} gives "a/1 b/2".
        if (this.heartBeatController.getLibraryVersions().isEmpty()) {
            return this.versions;
        }
        return this.versions + ' ' + formatVersions(this.heartBeatController.getLibraryVersions());
    }

    public static String formatVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            builder.append(libraryVersion.getLibraryName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            // A space goes only between entries, so {a/1, b/2} yields "a/1 b/2", in the set's
            // iteration order.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
