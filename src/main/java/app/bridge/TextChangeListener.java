/*
 * Re-runs validation after each edit of an InputView: afterTextChanged passes the view's current
 * text to InputValidator.validate once per rule, in list order. Each call also gets the validator,
 * view, host and resolver captured at construction. The other two TextWatcher callbacks are empty.
 */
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

public final class TextChangeListener implements TextWatcher {

    public final InputValidator validator;

    public final HostView hostView;

    public final List rules;

    public final InputView textView;

    public final ExpressionResolver resolver;

    public TextChangeListener(ArrayList rules, InputValidator validator, InputView textView, HostView hostView, ExpressionResolver resolver) {
        // Stores the caller's list itself, so rules added to it later also run.
        this.rules = rules;
        this.validator = validator;
        this.textView = textView;
        this.hostView = hostView;
        this.resolver = resolver;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(android.text.Editable editable) {
        // A null editable skips all rules. The text comes from textView, not from editable, and is
        // read again before each rule.
        if (editable != null) {
            for (ValidationRule rule : (List<ValidationRule>) this.rules) {
                String text = String.valueOf(textView.getText());
                InputValidator.validate(this.validator, rule, text, this.textView, this.hostView, this.resolver);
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
