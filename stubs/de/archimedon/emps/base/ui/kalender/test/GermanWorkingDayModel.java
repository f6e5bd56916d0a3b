// Stand-in for the outside library class de.archimedon.emps.base.ui.kalender.test.GermanWorkingDayModel: a plain type, nothing is called on it.
package de.archimedon.emps.base.ui.kalender.test;

public class GermanWorkingDayModel {

}
