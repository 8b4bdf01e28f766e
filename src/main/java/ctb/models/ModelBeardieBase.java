package ctb.models;

import java.util.ArrayList;

import ctb.renders.utility.Model;

/**
 * A model read from a .bmodel file: its pieces, or, when it has none, an OBJ model (model_bmod).
 */
public class ModelBeardieBase {
	public ArrayList<Object> pieces = new ArrayList<>();
	public Model model_bmod;
}
