// Stand-in for JEI 15: IIngredientListOverlay, only the members this mod calls.
package mezz.jei.api.runtime;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    <T> T getIngredientUnderMouse(IIngredientType<T> type);
}
