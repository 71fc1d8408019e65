package com.quadafen.playplex.reporting.pageinfo

/**
 * Describes the page the user is on. [reportValue] is the page name that later reports send as
 * the previous page; a page without one leaves the previous value in place.
 */
interface PageInfo {
    val type: TypePageInfo
        get() = TypePageInfo.EMPTY

    val reportValue: String?
        get() = null
}

/** A page that is not announced to the page tracking notifier. */
object NoPageInfo : PageInfo

/** A page with no reporting name, such as the splash screen. */
class EmptyPageInfo : PageInfo

/**
 * A page with a fixed or given report name. The subclasses below only give the name; equality
 * follows the class and the name.
 */
abstract class NamedPageInfo(final override val reportValue: String) : PageInfo {
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && (other as NamedPageInfo).reportValue == reportValue

    override fun hashCode() = 31 * javaClass.hashCode() + reportValue.hashCode()
}

/** A details page reported by its [page] kind and [title]. */
open class TitleBasedPageInfo(val page: Page, val title: String) : NamedPageInfo(title)

class HomePageInfo : NamedPageInfo("home")
class FeaturedPageInfo : NamedPageInfo("home")
class SearchPageInfo : NamedPageInfo("search")
class AllShowsPageInfo : NamedPageInfo("All Shows Grid")
class PlayerPageInfo : NamedPageInfo("player")
class SeeAllPageInfo : NamedPageInfo("see-all")
class UpSellPageInfo : NamedPageInfo("upsell")

/** The welcome (auth roadblock) screen. */
class AuthRoadBlockPageInfo : NamedPageInfo("auth roadblock screen") {
    override val type get() = TypePageInfo.WELCOME
}

class TvSettingsPageInfo(pageName: String) : NamedPageInfo(pageName) {
    override val type get() = TypePageInfo.ACCOUNT_SETTINGS
}

class AccountSignInPageInfo(pageName: String) : NamedPageInfo(pageName) {
    override val type get() = TypePageInfo.ACCOUNT_SIGN_IN
}

class AccountSignInSuccessPageInfo(pageName: String) : NamedPageInfo(pageName)

class AccountCreationPageInfo(pageName: String) : NamedPageInfo(pageName) {
    override val type get() = TypePageInfo.ACCOUNT_CREATION
}

class AccountCreationSuccessPageInfo(pageName: String) : NamedPageInfo(pageName)

class AccountSubscriptionPageInfo(pageName: String) : NamedPageInfo(pageName) {
    override val type get() = TypePageInfo.ACCOUNT_SUBSCRIPTION
}

class AccountSubscriptionSuccessPageInfo(pageName: String) : NamedPageInfo(pageName)

class AccountResetPasswordPageInfo(pageName: String) : NamedPageInfo(pageName) {
    override val type get() = TypePageInfo.ACCOUNT_RESET_PASSWORD
}

class AccountSubscriptionPurchasePageInfo : NamedPageInfo("Subscription Purchase Screen")

class AccountChangePasswordPageInfo : NamedPageInfo("password_change") {
    override val type get() = TypePageInfo.ACCOUNT_CHANGE_PASSWORD
}

class AccountChangeEmailPageInfo : NamedPageInfo("email_change") {
    override val type get() = TypePageInfo.ACCOUNT_CHANGE_EMAIL
}

class AccountVerificationEmailSentPageInfo : NamedPageInfo("email_verification_sent") {
    override val type get() = TypePageInfo.ACCOUNT_VERIFICATION_EMAIL_SENT
}

class AccountSignOutPageInfo : NamedPageInfo("sign-out")
