package za.co.sb.framework.dashboard;

/**
 * Available tile sizes
 * 
 */
public enum TileSize {
	SMALL("S"),
	MEDIUM("M"),
	LARGE("L");
	
	private String size;

	private TileSize(String size) {
		this.size = size;
	}

	public String getSize() {
		return size;
	}
	
	/**
	 * Get a TileSize instance for the given size
	 * IllegalArgumentException if the size was not one of the defined TileSize values
	 * 
	 * @param size
	 * @return
	 */
	public static TileSize getTileSize(String size) {
		for (TileSize tileSize : TileSize.values()) {
			if (tileSize.getSize().equals(size)) {
				return tileSize;
			}
		}
		
		throw new IllegalArgumentException("Invalid tile size " + size);
	}
}
