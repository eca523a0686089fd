/*
 * Takes a token string and hands on a report address built from it. Agents get one report page and
 * every other role gets the other, with the token, operator id and organization id added as query
 * parameters.
 */
package vn.solbetor.androidx.taxi.vm

import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.utils.OperatorUtil

// Builds the report page URL for the operator's role and hands it on.
internal class ReportUrlConsumer(private val info: OperatorInfo, private val orgId: Int, private val consumer: Consumer<String>): Consumer<String?> {
	override fun accept(t: String?) {
		val reportUri = if (OperatorUtil.isAgent(info.bestPermission()))
			"https://taxi.example/bao-cao-chuyen-di-dai-ly"
		else
			"https://taxi.example/bao-cao-phat-cuoc-hang"

		// For example, token abc, id 7 and orgId 12 give base?token=abc&uid=7&org_id=12, and a
		// null token is written as the text null.
		val url = String.format("%s?token=%s&uid=%s&org_id=%s",reportUri, t, info.id, orgId)
		consumer.accept(url)
	}
}
