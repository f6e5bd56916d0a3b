// Stand-in for the outside library interface de.archimedon.emps.base.util.print.PrintableProjektRolle.
package de.archimedon.emps.base.util.print;

/**
 * Role of a person in a project, as the print renderer reads it.
 */
public interface PrintableProjektRolle {

	public String getFirmenrollenName();

	public String getPersonName();

}
