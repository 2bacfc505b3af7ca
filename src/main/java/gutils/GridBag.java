package gutils;

import java.awt.GridBagConstraints;

public class GridBag {

	/**
	 * @return width x height copies of common, row by row: cell i at (i % width, i / width)
	 */
	public static GridBagConstraints[] GetGrid(int width, int height, GridBagConstraints common) {
		GridBagConstraints[] grid = new GridBagConstraints[width * height];
		for (int i = 0; i < grid.length; i++) {
			grid[i] = (GridBagConstraints) common.clone();
			grid[i].gridx = i % width;
			grid[i].gridy = i / width;
		}
		return grid;
	}
}
