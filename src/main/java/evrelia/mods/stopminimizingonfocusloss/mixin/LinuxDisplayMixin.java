package evrelia.mods.stopminimizingonfocusloss.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Remap is off because the target is an LWJGL class, not a mapped game class.
 */
@Mixin(targets = "org.lwjgl.opengl.LinuxDisplay", remap = false)
public final class LinuxDisplayMixin {
    /**
     * Without an ordinal, every int literal 2 in releaseInput becomes -1, so any other use of 2
     * there changes too.
     */
    @ModifyConstant(
            method = "releaseInput",
            constant = @Constant(intValue = 2),
            // Don't hard-fail if the constant pattern is missing.
            require = 0
    )
    private int stopMinimizingOnFocusLoss$skipNetWmFocusLossIconify(final int windowMode) {
        // Replace the window-mode constant so the NET_WM focus-loss iconify branch never matches.
        return -1;
    }
}
