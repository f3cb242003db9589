/*
 * Holds role-name lists as interface constants, which are implicitly public, static and final.
 * Seven fields hold the same owner and ultimate pair, and the last field adds banker.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface BasicRoleLists {
    List<String> ownerUltimateRolesA = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesB = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesC = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesD = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesE = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesF = Arrays.asList("owner", "ultimate");
    List<String> ownerUltimateRolesG = Arrays.asList("owner", "ultimate");
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on any of these constants throws,
     * while set still changes the shared list.
     */
    List<String> ownerUltimateBankerRoles = Arrays.asList("owner", "ultimate", "banker");
}
