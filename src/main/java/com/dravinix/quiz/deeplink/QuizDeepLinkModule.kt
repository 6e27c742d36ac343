/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dravinix.quiz.deeplink

class QuizDeepLinkModule
