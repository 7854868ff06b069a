package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppliers of a view model, merged by kind. Kind 3 gives the onboarding view model's default plan
 * for a first start: every OnboardingStep in the order shown, Signer only when accounts exist.
 */
public final class DefaultPlanSupplier implements Function0 {
    public final ViewModel viewModel;
    public final boolean hasAccounts;
    public final int kind;

    public DefaultPlanSupplier(ViewModel viewModel, boolean hasAccounts, int kind) {
        this.viewModel = viewModel;
        this.hasAccounts = hasAccounts;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List<OnboardingStep> plan = new ArrayList<>();
        for (OnboardingStep step : OnboardingStep.values()) {
            if (step != OnboardingStep.Signer || hasAccounts) {
                plan.add(step);
            }
        }
        return plan;
    }
}
