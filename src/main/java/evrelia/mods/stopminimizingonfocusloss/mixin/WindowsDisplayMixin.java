package evrelia.mods.stopminimizingonfocusloss.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "org.lwjgl.opengl.WindowsDisplay", remap = false)
public final class WindowsDisplayMixin {
    // Target the second `Display.isFullscreen()` call in appActivate.
    // This makes the method behave as if the window is not fullscreen, so focus loss won't minimize.
    @Redirect(
            method = "appActivate(ZJ)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/lwjgl/opengl/Display;isFullscreen()Z",
                    ordinal = 1
            ),
            // Don't hard-crash if the call site isn't present.
            require = 0
    )
    private boolean stopMinimizingOnFocusLoss$skipFullscreenFocusLossMinimize() {
        // Only the second call is redirected; the first isFullscreen() call still returns the real
        // fullscreen state.
        return false;
    }
}
