// Stand-in for JEI 15: IJeiRuntime, only the members this mod calls.
package mezz.jei.api.runtime;

public interface IJeiRuntime {
    IIngredientListOverlay getIngredientListOverlay();
}
