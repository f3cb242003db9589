/*
 * Builds component specs that add a LibraryVersion to a set of such values, either fixed up front
 * by fromVersion or, through fromContext, read from an Android Context when the component is
 * created.
 */
package app.platforminfo;

import android.content.Context;

import components.ComponentLookup;
import components.ComponentSpec;
import components.Requirement;

public class LibraryComponentFactory {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static ComponentSpec<?> fromVersion(String libraryName, String version) {
        return ComponentSpec.setMember(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static ComponentSpec<?> fromContext(final String libraryName, final VersionExtractor<Context> extractor) {
        return ComponentSpec.setBuilder(LibraryVersion.class).add(Requirement.required(Context.class)).factory(componentContainer -> createLibraryVersion(libraryName, extractor, componentContainer)).build();
    }

    public static LibraryVersion createLibraryVersion(String libraryName, VersionExtractor extractor, ComponentLookup componentContainer) {
        // Fetches the Context from the container and casts it, because the extractor is used here
        // as a raw type, then passes the extracted string to LibraryVersion.create.
        return LibraryVersion.create(libraryName, extractor.extract((Context) componentContainer.get(Context.class)));
    }
}
