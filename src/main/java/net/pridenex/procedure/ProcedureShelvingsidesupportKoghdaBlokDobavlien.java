/*
 * Registers a mod element numbered 563 whose static executeProcedure accepts a dependency map and
 * returns without reading it.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureShelvingsidesupportKoghdaBlokDobavlien extends ElementsPridenexMod.ModElement {
	public ProcedureShelvingsidesupportKoghdaBlokDobavlien(ElementsPridenexMod instance) {
		super(instance, 563);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
