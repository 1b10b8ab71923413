/*
 * Registers a procedure element with the mod. Its executeProcedure accepts a dependencies map and
 * performs no action at all.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureIenarp extends ElementsPridenexMod.ModElement {
	public ProcedureIenarp(ElementsPridenexMod instance) {
		super(instance, 418);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
