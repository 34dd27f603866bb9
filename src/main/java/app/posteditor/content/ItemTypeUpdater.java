/*
 * Switches a post-editor item between header and plain text when invoked, based on which
 * EditorSection typeState holds. The view model's updateItemType receives the section, the current
 * title or body string and the new ItemTextType. The matching UI state is then set to that same
 * type: headerState for the title, selectedState for the body. kind 0 picks HEADER and every other
 * kind picks TEXT. The constructor takes typeState first and kind last, in a different order from
 * the field declarations.
 */
package app.postEditor.content;

import app.posteditor.EditorSection;
import app.posteditor.ItemTextType;

import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ItemTypeUpdater implements Function0 {
    /**
     * 0 selects HEADER; any other value, negatives included, falls through to TEXT.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState $headerState;
    public final androidx.compose.runtime.MutableState $selectedState;
    public final androidx.compose.runtime.MutableState $textState;
    public final androidx.compose.runtime.MutableState $titleState;
    public final androidx.compose.runtime.MutableState $typeState;
    public final RMPostEditorContentViewModel $viewModel;

    public ItemTypeUpdater(androidx.compose.runtime.MutableState typeState, RMPostEditorContentViewModel viewModel, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState headerState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState selectedState, int kind) {
        this.kind = kind;
        this.$typeState = typeState;
        this.$viewModel = viewModel;
        this.$titleState = titleState;
        this.$headerState = headerState;
        this.$textState = textState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        String str;
        // Read only by the default branch; case 0 uses its own HEADER locals.
        ItemTextType itemTextType = ItemTextType.TEXT;
        switch (this.kind) {
            case 0:
                // Ordinal 1 edits the title and ordinal 2 the body text; any other section ordinal
                // makes the call a no-op that still returns Unit.INSTANCE.
                int ordinal = ((EditorSection) this.$typeState.getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        EditorSection editorSection = (EditorSection) this.$typeState.getValue();
                        String str2 = (String) this.$textState.getValue();
                        // A null body is sent as an empty string, so updateItemType never receives
                        // null here.
                        if (str2 == null) {
                            str = "";
                        } else {
                            str = str2;
                        }
                        ItemTextType itemTextType2 = ItemTextType.HEADER;
                        this.$viewModel.updateItemType(editorSection, str, itemTextType2);
                        this.$selectedState.setValue(itemTextType2);
                    }
                } else {
                    EditorSection editorSection2 = (EditorSection) this.$typeState.getValue();
                    String str3 = (String) this.$titleState.getValue();
                    if (str3 == null) {
                        str3 = "";
                    }
                    ItemTextType itemTextType3 = ItemTextType.HEADER;
                    this.$viewModel.updateItemType(editorSection2, str3, itemTextType3);
                    // The view model is called first, so the local state changes only after
                    // updateItemType returns without throwing.
                    this.$headerState.setValue(itemTextType3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Mirrors case 0 exactly, except that TEXT replaces HEADER in both the view model
                // call and the state write.
                int ordinal2 = ((EditorSection) this.$typeState.getValue()).ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        EditorSection editorSection3 = (EditorSection) this.$typeState.getValue();
                        String str4 = (String) this.$textState.getValue();
                        if (str4 == null) {
                            str = "";
                        } else {
                            str = str4;
                        }
                        this.$viewModel.updateItemType(editorSection3, str, itemTextType);
                        this.$selectedState.setValue(itemTextType);
                    }
                } else {
                    EditorSection editorSection4 = (EditorSection) this.$typeState.getValue();
                    String str5 = (String) this.$titleState.getValue();
                    if (str5 == null) {
                        str5 = "";
                    }
                    this.$viewModel.updateItemType(editorSection4, str5, itemTextType);
                    this.$headerState.setValue(itemTextType);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
