package u2; public class e_2 {}
