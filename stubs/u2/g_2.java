package u2; public class g_2 {}
