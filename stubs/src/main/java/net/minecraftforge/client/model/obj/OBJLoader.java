package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Forge 1.12.2: the client's loader of .obj models. It only keeps the domains it is
 * told to read; the stand-in draws nothing.
 */
public enum OBJLoader {
	INSTANCE;

	private final Set<String> domains = new HashSet<>();

	public void addDomain(String domain) {
		// Only stored here, unlike Forge, which also loads the .obj models of this domain.
		domains.add(domain.toLowerCase());
	}

	/** The stand-in's own: whether a domain was added. */
	public boolean hasDomain(String domain) {
		return domains.contains(domain);
	}
}
