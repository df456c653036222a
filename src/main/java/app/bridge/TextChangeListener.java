package app.bridge;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import expr.ExpressionResolver;
import host.HostView;
import rules.ValidationRule;
import validation.InputValidator;
import widgets.InputView;

/**
 * Re-runs every validation rule on each edit, using the view's full current text rather than the
 * editable passed in.
 */
public final class TextChangeListener implements TextWatcher {

    public final InputValidator formatter;

    public final HostView filterState;

    public final List session;

    public final InputView textView;

    public final ExpressionResolver resolver;

    public TextChangeListener(ArrayList session, InputValidator formatter, InputView textView, HostView filterState, ExpressionResolver resolver) {
        this.session = session;
        this.formatter = formatter;
        this.textView = textView;
        this.filterState = filterState;
        this.resolver = resolver;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(android.text.Editable editable) {
        // A null editable skips validation entirely. An empty rule list does nothing.
        if (editable != null) {
            for (ValidationRule rule : (List<ValidationRule>) this.session) {
                String valueOf = String.valueOf(textView.getText());
                HostView filterState = this.filterState;
                ExpressionResolver resolver = this.resolver;
                InputValidator.validate(this.formatter, rule, valueOf, this.textView, filterState, resolver);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
