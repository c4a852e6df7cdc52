/*
 * Maps each tile type name to the classpath location of its FXML layout and to a quick-menu flag,
 * and resolves a name back to its constant. getTileType scans the values in declaration order and
 * throws for any name that does not match.
 */
package za.co.sb.framework.dashboard;

/**
 * Mapping for known tile types to their associated fxml files
 * 
 */
public enum TileType {
    ToDo("ToDo", "/za/co/sb/core/client/dashboard/javafx/tiles/toDoTile.fxml"),

    ToDoManagement("ToDoManagement", "/za/co/sb/core/client/dashboard/javafx/tiles/toDoManagementTile.fxml"),

    QuickLinks("QuickLinks", "/za/co/sb/core/client/dashboard/javafx/tiles/quickLinksTile.fxml", true),

    GeneralInfo("GeneralInfo", "/za/co/sb/core/client/dashboard/javafx/tiles/generalInfoTile.fxml", true),

    ConsolidatedBalances("ConsolidatedBalances", "/za/co/sb/core/client/dashboard/javafx/tiles/consolidatedBalancesTile.fxml"),

    AccountOverview("AccountOverview", "/za/co/sb/core/client/dashboard/javafx/tiles/accountOverviewTile.fxml"),

    CashFlow("CashFlow", "/za/co/sb/core/client/dashboard/javafx/tiles/cashFlowTile.fxml");

    private String type;
    private String fxml;

    private boolean quickMenu;

    /**
     * Chains to the three-argument constructor, so quickMenu starts false; only QuickLinks and
     * GeneralInfo pass true.
     */
    TileType(String type, String fxml) {
        this(type, fxml, false);
        this.type = type;
        this.fxml = fxml;
    }
    
    TileType(String type, String fxml, boolean quickMenu) {
        this.type = type;
        this.fxml = fxml;
        this.quickMenu = quickMenu;
    }

    public String getType() {
        return type;
    }

    public String getFxml() {
        return fxml;
    }

    public boolean isQuickMenu() {
        return quickMenu;
    }

    /**
     * Enum constants are single shared instances, so changing the flag here changes it for every
     * caller in the JVM.
     */
    public void setQuickMenu(boolean quickMenu) {
        this.quickMenu = quickMenu;
    }

    /**
     * Get a TileType instance for the given type
     * IllegalArgumentException if the type was not one of the defined values
     *
     * @param type
     * @return
     */
    public static TileType getTileType(String type) {
        for (TileType tileType : TileType.values()) {
            // The match is exact and case-sensitive; null or an unknown name falls through to the
            // exception.
            if (tileType.getType().equals(type)) {
                return tileType;
            }
        }

        throw new IllegalArgumentException("Invalid tile type " + type);
    }
}
