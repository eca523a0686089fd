/*
 * Source-retained IntDef of service type codes, listing all twelve constants so lint accepts each
 * where @VatoService marks an int.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VatoService.VatoComingSoon, VatoService.VatoServiceCarPlus, VatoService.VatoServiceCar7, VatoService.VatoServiceExpress, VatoService.VatoServiceMoto, VatoService.VatoServiceMotoPlus,
        VatoService.VatoServiceCar, VatoService.VatoServiceTaxi, VatoService.VatoServiceTaxi7, VatoService.VatoServiceTicket, VatoService.VatoServiceFood, VatoService.VatoServiceBuy,
})
@Retention(RetentionPolicy.SOURCE)
public @interface VatoService {
    int VatoComingSoon = -1;
    // Each service is a distinct single bit, 0x0001 to 0x0400, so a combination such as Car | Moto
    // gives 0x0009 and stays separable with &; -1 has every bit set, so it tests non-zero against
    // any flag.
    int VatoServiceCar = 0x0001;
    int VatoServiceCarPlus = 0x0002;
    int VatoServiceCar7 = 0x0004;
    int VatoServiceMoto = 0x0008;
    int VatoServiceMotoPlus = 0x0010;
    int VatoServiceTaxi = 0x0020;
    int VatoServiceTaxi7 = 0x0040;
    int VatoServiceExpress = 0x0080;
    int VatoServiceTicket = 0x0100;
    int VatoServiceFood = 0x0200;
    int VatoServiceBuy = 0x0400;
}
