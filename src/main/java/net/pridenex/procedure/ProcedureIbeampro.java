/*
 * Registers a procedure element with the mod. Its executeProcedure ignores the dependencies map
 * and does nothing when called.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureIbeampro extends ElementsPridenexMod.ModElement {
	public ProcedureIbeampro(ElementsPridenexMod instance) {
		super(instance, 240);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
