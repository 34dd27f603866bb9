/*
 * Resets the captured image import view model each time it is invoked and returns Unit. kind is
 * stored, but both branches call reset in the same way. ImageImportContentLambda creates it with
 * kind 1 as a remembered callback.
 */
package app.compose;

import com.pellafen.shared.view_model.RMImageImportViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Resets the image import view model.
 */
public final class ResetImportLambda implements Function0 {

    public final int kind;
    public final RMImageImportViewModel model;

    public ResetImportLambda(RMImageImportViewModel rmimageimport, int kind) {
        this.kind = kind;
        this.model = rmimageimport;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 model.reset();
                 return kotlin.Unit.INSTANCE;
            default:
                 model.reset();
                 return kotlin.Unit.INSTANCE;
        }
    }
}
