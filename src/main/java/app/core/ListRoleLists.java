/*
 * Declares two role lists as interface constants; both admit owner, ultimate and list_manager, and
 * the first also admits accountant.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface ListRoleLists {
    List<String> listManagerAccountantRoles = Arrays.asList("owner", "ultimate", "list_manager", "accountant");
    List<String> listManagerRoles = Arrays.asList("owner", "ultimate", "list_manager");
}
