// Stand-in for JEI 15: JeiPlugin, only the members this mod calls.
package mezz.jei.api;

public @interface JeiPlugin {}
