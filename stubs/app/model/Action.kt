// Stand-in for Glance: Action under the made-up name of app/model (the first-commit Glance code there).
package app.model

interface Action : androidx.glance.action.Action
