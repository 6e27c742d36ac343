package com.dravinix.common.action

/**
 * Lookups should compare against data, not the constant name. Several strings differ from their
 * names: BREATH is "breathe", GROUP_CODE is "groupcode", DEPENDENT_INVITE is "dependant_invite",
 * INTERCOM is "intercom_chat". Singular and plural pairs (ASSESSMENT and ASSESSMENTS, CLASS and
 * CLASSES, REFER and REFERRAL, SPACE and SPACES) are separate routes.
 */
enum class ActionFirebaseDeepLinkRoute(val data: ActionFirebaseDeepLinkModel) {
    HOME(ActionFirebaseDeepLinkModel("home")),
    MEDIA(ActionFirebaseDeepLinkModel("media")),
    BREATH(ActionFirebaseDeepLinkModel("breathe")),
    FOCUS(ActionFirebaseDeepLinkModel("focus")),
    EXPLORE(ActionFirebaseDeepLinkModel("explore")),
    CATEGORY(ActionFirebaseDeepLinkModel("category")),
    ME(ActionFirebaseDeepLinkModel("me")),
    REMINDER(ActionFirebaseDeepLinkModel("reminder")),
    REFERRAL(ActionFirebaseDeepLinkModel("referral")),
    ASSESSMENTS(ActionFirebaseDeepLinkModel("assessments")),
    ASSESSMENT(ActionFirebaseDeepLinkModel("assessment")),
    CLASSES(ActionFirebaseDeepLinkModel("classes")),
    CLASS(ActionFirebaseDeepLinkModel("class")),
    EDIT_PROFILE(ActionFirebaseDeepLinkModel("edit_profile")),
    GROUP_CODE(ActionFirebaseDeepLinkModel("groupcode")),
    MAGIC_LINK(ActionFirebaseDeepLinkModel("magic_link")),
    EAP(ActionFirebaseDeepLinkModel("eap")),
    PRACTICES(ActionFirebaseDeepLinkModel("practices")),
    REFER(ActionFirebaseDeepLinkModel("refer")),
    CIRCLE(ActionFirebaseDeepLinkModel("circle")),
    CIRCLE_POST(ActionFirebaseDeepLinkModel("circle_post")),
    THERAPIST_PROFILE(ActionFirebaseDeepLinkModel("therapist_profile")),
    CHALLENGE(ActionFirebaseDeepLinkModel("challenge")),
    SPACES(ActionFirebaseDeepLinkModel("spaces")),
    SPACE(ActionFirebaseDeepLinkModel("space")),
    FAMILY_SHARING(ActionFirebaseDeepLinkModel("familysharing")),
    DEPENDENT_INVITE(ActionFirebaseDeepLinkModel("dependant_invite")),
    EAP_PROVIDER_PROFILE(ActionFirebaseDeepLinkModel("eap_provider_profile")),
    EAP_CHAT(ActionFirebaseDeepLinkModel("eap_chat")),
    COMMUNITY(ActionFirebaseDeepLinkModel("community")),
    DEVICE_SYNCING(ActionFirebaseDeepLinkModel("device_syncing")),
    PROVIDER_REC_LIST(ActionFirebaseDeepLinkModel("provider_rec_list")),
    EMPLOYEE_BENEFITS(ActionFirebaseDeepLinkModel("employee_benefits")),
    INTERCOM(ActionFirebaseDeepLinkModel("intercom_chat"))
}
