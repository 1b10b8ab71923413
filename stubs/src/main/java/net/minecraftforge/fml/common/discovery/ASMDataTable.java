package net.minecraftforge.fml.common.discovery;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Forge 1.12.2: the annotations found on the mod's classes. Forge reads them with ASM;
 * the stand-in loads each class, without initialising it, and asks it.
 */
public class ASMDataTable {
	private final List<String> classNames;

	public ASMDataTable(List<String> classNames) {
		this.classNames = classNames;
	}

	public Set<ASMData> getAll(String annotation) {
		Set<ASMData> found = new LinkedHashSet<>();
		for (String className : classNames) {
			try {
				// Only annotations on the class itself are found, while Forge's table also holds
				// those on fields and methods.
				for (Annotation present : Class.forName(className, false, getClass().getClassLoader()).getAnnotations())
					if (present.annotationType().getName().equals(annotation))
						found.add(new ASMData(className));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	public static class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
