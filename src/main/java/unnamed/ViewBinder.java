package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.ui.widget.McErrorView;

public final class ViewBinder implements Function1 {
    
    public ViewBinder(Object captured, int discriminator) {
        this.target = captured;
        this.kind = discriminator;
    }
    
    @Override
    public final Object invoke(Object parameter) {
        
        Object captured = target;
        int discriminator = kind;
        
        switch(discriminator)
        {
            case(0):
                {
                    MediatorLiveData deliveryInstructions = (MediatorLiveData)captured;
                    String city = (String)parameter;
                    if(city != null) {
                        Address oldSegment = (Address)deliveryInstructions.getValue();
                        if (oldSegment != null) {
                            Address newSegment = Address.copy(oldSegment, null, false, null, null, city, null, null, 3839);
                            deliveryInstructions.setValue(newSegment);
                        }
                    }
                    return UnitValue.instance;
                }
            case(1):
                {
                    ErrorStateBinding binding = (ErrorStateBinding)captured;
                    Failure failure = (Failure)parameter;
                    McErrorView errorView = binding.errorView;
                    ViewExtensions.setVisible(errorView, failure != null);
                    if (failure != null) {
                        errorView.setErrorMessage(FailureTexts.messageOf(failure));
                    }
                    return UnitValue.instance;
                }
            default:
                ((MonopolyPrizeStickerNonFoodFragment)captured).getViewModel().onTextSubmitted(
                    (String)parameter);
                return UnitValue.instance;
        }   
    }

    public final Object target;

    public final int kind;
}
